// Stand-in for Minecraft's BlockBehaviour: the properties that a block is made with.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private boolean canOcclude = true;

        public static Properties of() {
            return new Properties();
        }

        /**
         * Copies only the occlusion flag, the one property kept here; Minecraft copies every
         * property.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        public Properties noOcclusion() {
            canOcclude = false;
            return this;
        }

        boolean canOcclude() {
            return canOcclude;
        }
    }
}
