// Stand-in for Ponder's PonderTagRegistrationHelper: keeps the tags that a plugin registers.
package net.createmod.ponder.api.registration;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class PonderTagRegistrationHelper<T> {
    private final List<Tag> tags;

    public PonderTagRegistrationHelper(List<Tag> tags) {
        this.tags = tags;
    }

    public TagBuilder registerTag(ResourceLocation id) {
        return new TagBuilder(id);
    }

    public record Tag(ResourceLocation id, String title, String description, Item icon, boolean inIndex) {
    }

    public class TagBuilder {
        private final ResourceLocation id;
        private String title = "";
        private String description = "";
        private Item icon;
        private boolean inIndex;

        private TagBuilder(ResourceLocation id) {
            this.id = id;
        }

        public TagBuilder title(String title) {
            this.title = title;
            return this;
        }

        public TagBuilder description(String description) {
            this.description = description;
            return this;
        }

        public TagBuilder item(ItemLike icon) {
            this.icon = icon.asItem();
            return this;
        }

        public TagBuilder addToIndex() {
            inIndex = true;
            return this;
        }

        /** Ends the tag and keeps it. */
        public void register() {
            tags.add(new Tag(id, title, description, icon, inIndex));
        }
    }
}
