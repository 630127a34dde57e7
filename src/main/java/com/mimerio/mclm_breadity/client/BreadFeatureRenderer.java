package com.mimerio.mclm_breadity.client;

import com.mimerio.mclm_breadity.config.BreadityConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * Draws the stack from BreadityConfig.getItem() instead of a model part. Nothing is drawn when
 * method_7960 is true for that stack.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class BreadFeatureRenderer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
	private final float scaleX;
	private final float scaleY;
	private final float scaleZ;
	private final class_759 heldItemRenderer;

	public BreadFeatureRenderer(class_3883<T, M> context, class_5599 loader, class_759 heldItemRenderer) {
		// A scale of 1.0 on every axis leaves the entity's method_55693 value, which the renderer
		// has already applied to the stack, as the only scale factor.
		this(context, loader, 1.0F, 1.0F, 1.0F, heldItemRenderer);
	}

	public BreadFeatureRenderer(class_3883<T, M> context, class_5599 loader, float scaleX, float scaleY, float scaleZ, class_759 heldItemRenderer) {
		super(context);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.scaleZ = scaleZ;
		this.heldItemRenderer = heldItemRenderer;
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		class_1799 itemStack = BreadityConfig.getItem();
		if (!itemStack.method_7960()) {
            matrices.method_22903();
            // The stack already holds the entity's method_55693 value, so each axis adds only its
            // own scale. For example, a factor of 2 with scaleY 0.5 gives 1 on Y.
            matrices.method_22905(this.scaleX, this.scaleY, this.scaleZ);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
            this.heldItemRenderer.method_3233(entity, itemStack, class_811.field_4316, false, matrices, vertexConsumers, light);
            // This pairs with the method_22903 call above, so the transform does not carry into
            // the feature renderers that follow.
            matrices.method_22909();
		}
	}
}
