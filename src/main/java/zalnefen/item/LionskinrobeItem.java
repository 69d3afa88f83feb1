/*
 * Builds one IArmorMaterial and shares it between two ArmorItem suppliers, a HEAD piece and a
 * CHEST piece, each registered under the name its holder expects. Per-slot numbers come from
 * four-entry arrays indexed by the slot's func_188454_b value. The repair Ingredient reads
 * LionskinItem.item at call time. Both pieces choose a texture path only by whether the requested
 * slot is LEGS, and both go in a vanilla ItemGroup rather than TabItemGroup.tab.
 */
package zalnefen.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class LionskinrobeItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:lionskinrobe_helmet")
	public static final Item helmet = null;
	@ObjectHolder("zalnefen:lionskinrobe_chestplate")
	public static final Item body = null;
	@ObjectHolder("zalnefen:lionskinrobe_leggings")
	public static final Item legs = null;
	@ObjectHolder("zalnefen:lionskinrobe_boots")
	public static final Item boots = null;
	public LionskinrobeItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each call allocates the array, picks the slot's entry and multiplies it by 24.
				// Index 0 gives 13 * 24 = 312 and index 2 gives 16 * 24 = 384. An index outside 0
				// to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 24;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Not scaled: index 1 returns 5 as is.
				return new int[]{2, 5, 5, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The path has no namespace, so ResourceLocation resolves it under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.guitar"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(LionskinItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lionskinrobe";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only LEGS picks layer 2. For HEAD the result is
				// zalnefen:textures/models/armor/leather__layer_1.png.
				return "zalnefen:textures/models/armor/leather__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lionskinrobe_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "zalnefen:textures/models/armor/leather__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("lionskinrobe_chestplate"));
	}
}
