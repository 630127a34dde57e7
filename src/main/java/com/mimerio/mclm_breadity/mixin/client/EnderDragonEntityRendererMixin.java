/*
 * Draws the configured item in place of the dragon model at the start of the dragon renderer's
 * render method. The item is posed from three method_6817 samples and the entity's method_55693
 * value, then drawn through the client's item renderer. The original method is skipped whether or
 * not an item was drawn.
 */
package com.mimerio.mclm_breadity.mixin.client;

import com.mimerio.mclm_breadity.config.BreadityConfig;

import net.minecraft.class_1510;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_895;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_895.class)
public abstract class EnderDragonEntityRendererMixin extends class_897<class_1510> {
	@SuppressWarnings("unused")
	protected EnderDragonEntityRendererMixin(class_5617.class_5618 ctx) {
		super(ctx);
	}

	// Replaces the dragon model with the configured item; the vanilla render is always cancelled.
	@Inject(method = "render(Lnet/minecraft/entity/boss/dragon/EnderDragonEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"), cancellable = true)
	private void breadity$render(class_1510 enderDragonEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
		class_1799 itemStack = BreadityConfig.getItem();
		// An empty stack draws nothing, but the cancel below still runs, so nothing from this
		// render method appears.
		if (!itemStack.method_7960()) {
            matrixStack.method_22903();
            // Yaw is the negated first element of method_6817(7). The next line tilts by ten times
            // the difference of the second elements at 5 and 10, so values 3 and 1 give 20
            // degrees.
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-((float) enderDragonEntity.method_6817(7, tickDelta)[0])));
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(((float) (enderDragonEntity.method_6817(5, tickDelta)[1] - enderDragonEntity.method_6817(10, tickDelta)[1]) * 10.0f)));
            // Scale is 16 per unit of method_55693 on each axis, so a value of 1 gives 16.
            matrixStack.method_22905(enderDragonEntity.method_55693() * 16.0f, enderDragonEntity.method_55693() * 16.0f, enderDragonEntity.method_55693() * 16.0f);
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
            class_310.method_1551().method_1480().method_23177(enderDragonEntity, itemStack, class_811.field_4316, false, matrixStack, vertexConsumerProvider, enderDragonEntity.method_37908(), light, class_4608.field_21444, (enderDragonEntity.method_5628() + class_811.field_4316.ordinal()));
            matrixStack.method_22909();
		}
        // The cancel comes after the pop, so the stack is balanced when the original method is
        // skipped.
        ci.cancel();
    }
}
