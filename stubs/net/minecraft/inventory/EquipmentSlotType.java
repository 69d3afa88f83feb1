// Stand-in for Minecraft's EquipmentSlotType: each armour slot's index, feet to head.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlotType(int index) {
		this.index = index;
	}

	public int func_188454_b() {
		return index;
	}
}
