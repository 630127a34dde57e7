package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's LivingEntityRenderer: its model draws nothing, its features draw.
public class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();
	protected M field_4737;

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.field_4737 = model;
	}

	protected boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }
	public static boolean method_38563(class_1309 entity) { return entity.upsideDown; }
	protected float method_4045(T entity, float tickDelta) { return tickDelta; }
	protected float method_4044(T entity, float tickDelta) { return 0.0f; }
	protected void method_4042(T entity, class_4587 matrices, float tickDelta) {}

	protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) {
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - bodyYaw));
	}

	// The model, then the features, then the label.
	public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		for (class_3887<T, M> feature : field_4738) {
			// Features get zero limb, animation and head values and the caller's matrix untouched,
			// while Minecraft computes these values and transforms the matrix before drawing
			// features.
			feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, 0.0f, tickDelta, 0.0f, 0.0f, 0.0f);
		}
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
