/*
 * Adds a BreadFeatureRenderer to every living-entity renderer when it is built, and replaces that
 * renderer's render method. The replacement computes the pose values and sets up the matrix stack,
 * then runs every feature renderer in field_4738 without drawing the model. It then pops the
 * stack, calls the parent method_3936 and cancels the original. The feature added at construction
 * is one of those run, and it relies on the scale this method applies.
 */
package com.mimerio.mclm_breadity.mixin.client;

import com.mimerio.mclm_breadity.client.BreadFeatureRenderer;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2350;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings({"unused", "WeakerAccess"})
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	@Shadow @Final protected List<class_3887<T, M>> field_4738;
	@Shadow protected M field_4737;
	@Shadow protected abstract boolean method_4046(class_3887<T, M> feature);
	@Shadow protected abstract void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale);
	@Shadow protected abstract float method_4045(T entity, float tickDelta);
	@Shadow protected abstract float method_4044(T livingEntity, float tickDelta);
	@Shadow protected abstract void method_4042(T entity, class_4587 matrices, float tickDelta);

	@SuppressWarnings("unused")
	protected LivingEntityRendererMixin(class_5617.class_5618 ctx) {
		super(ctx);
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void breadity$init(class_5617.class_5618 context, class_583 model, float shadowRadius, CallbackInfo ci) {
		// This runs once per renderer instance, at the end of its constructor. It passes the
		// renderer itself as the feature's context.
		this.method_4046(new BreadFeatureRenderer<>(this, context.method_32170(), context.method_43338()));
	}
	// Renders only the feature renderers (not the entity model), then cancels the vanilla render.
	@Inject(method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"), cancellable = true)
	private void breadity$render(T livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        // This push is matched by the pop before the super call, so the scale and translations
        // never reach method_3936.
        matrixStack.method_22903();
        field_4737.field_3447 = this.method_4044(livingEntity, tickDelta);
        field_4737.field_3449 = livingEntity.method_5765();
        field_4737.field_3448 = livingEntity.method_6109();
        float bodyYaw = class_3532.method_17821(tickDelta, livingEntity.field_6220, livingEntity.field_6283);
        float headYaw = class_3532.method_17821(tickDelta, livingEntity.field_6259, livingEntity.field_6241);
        float relativeHeadYaw = headYaw - bodyYaw;
        // For a class_1309 vehicle, body yaw comes from the vehicle and the relative head yaw is
        // clamped to between -85 and 85. Past 50 (2500 is 50 squared) the body turns a fifth of
        // the way. For example, a clamped 60 adds 12 to body yaw, leaving a relative yaw of 48.
        if (livingEntity.method_5765()) {
            if (livingEntity.method_5854() instanceof class_1309 livingVehicle) {
                bodyYaw = class_3532.method_17821(tickDelta, livingVehicle.field_6220, livingVehicle.field_6283);
                relativeHeadYaw = headYaw - bodyYaw;
                float clampedYaw = class_3532.method_15393(relativeHeadYaw);
                if (clampedYaw < -85.0f) {
                    clampedYaw = -85.0f;
                }
                if (clampedYaw >= 85.0f) {
                    clampedYaw = 85.0f;
                }
                bodyYaw = headYaw - clampedYaw;
                if (clampedYaw * clampedYaw > 2500.0f) {
                    bodyYaw += clampedYaw * 0.2f;
                }
                relativeHeadYaw = headYaw - bodyYaw;
            }
        }
        float headPitch = class_3532.method_16439(tickDelta, livingEntity.field_6004, livingEntity.method_36455());
        // When method_38563 holds, pitch and relative yaw are both negated.
        if (class_922.method_38563(livingEntity)) {
            headPitch *= -1.0f;
            relativeHeadYaw *= -1.0f;
        }
        relativeHeadYaw = class_3532.method_15393(relativeHeadYaw);
        // In pose field_18078 with a direction, the stack shifts against that direction by the
        // field_18076 eye height minus 0.1. For example, x = 1 and a height of 0.2 move -0.1 on X.
        if (livingEntity.method_41328(class_4050.field_18078)) {
            class_2350 direction = livingEntity.method_18401();
            if (direction != null) {
                float eyeOffset = livingEntity.method_18381(class_4050.field_18076) - 0.1f;
                matrixStack.method_46416(-direction.method_10148() * eyeOffset, 0.0f, -direction.method_10165() * eyeOffset);
            }
        }
        // The uniform scale is applied here, so feature renderers already get it and only add
        // their own factors.
        float scale = livingEntity.method_55693();
        matrixStack.method_22905(scale, scale, scale);
        float animationProgress = this.method_4045(livingEntity, tickDelta);
        this.method_4058(livingEntity, matrixStack, animationProgress, bodyYaw, tickDelta, scale);
        // Flipping X and Y and shifting down 1.501 puts the features in model space.
        matrixStack.method_22905(-1.0f, -1.0f, 1.0f);
        this.method_4042(livingEntity, matrixStack, tickDelta);
        matrixStack.method_46416(0.0f, -1.501f, 0.0f);
        // Limb values stay 0 for a rider or when method_5805 is false. Otherwise method_6109
        // triples the angle, and the distance is capped at 1.
        float limbDistance = 0.0f;
        float limbAngle = 0.0f;
        if (!livingEntity.method_5765() && livingEntity.method_5805()) {
			limbDistance = livingEntity.field_42108.method_48570(tickDelta);
			limbAngle = livingEntity.field_42108.method_48572(tickDelta);
            if (livingEntity.method_6109()) {
                limbAngle *= 3.0f;
            }
            if (limbDistance > 1.0f) {
                limbDistance = 1.0f;
            }
        }
        // When method_7325 is true, no features run, so only method_3936 draws.
        if (!livingEntity.method_7325()) {
            for (class_3887<T, M> featureRenderer : this.field_4738) {
	            featureRenderer.method_4199(matrixStack, vertexConsumerProvider, light, livingEntity, limbAngle, limbDistance, tickDelta, animationProgress, relativeHeadYaw, headPitch);
                }
        }
        matrixStack.method_22909();
        super.method_3936(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        // The cancel is always reached, so the original render never runs for any living entity.
        ci.cancel();
    }
}
