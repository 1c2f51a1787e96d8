// Stand-in for Minecraft's BlockEntityRenderer: what draws a block entity on the client.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
}
