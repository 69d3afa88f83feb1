/*
 * Builds an IArmorMaterial and gives it to a single CHEST ArmorItem supplier registered as
 * sheepskincoat_armor_chestplate. The per-slot numbers come from four-entry arrays indexed by
 * func_188454_b. The repair Ingredient reads SheepskinItem.item each call. The texture path is one
 * fixed string for every slot.
 */
package zalnefen.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class SheepskincoatArmorItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:sheepskincoat_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("zalnefen:sheepskincoat_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("zalnefen:sheepskincoat_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("zalnefen:sheepskincoat_armor_boots")
	public static final Item boots = null;
	public SheepskincoatArmorItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The entries 13, 15, 16, 11 are doubled. Index 0 gives 26 and index 2 gives 32.
				// An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Index 1 returns 6; the other three indexes return 2.
				return new int[]{2, 6, 2, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				// No namespace is given, so the name resolves under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(SheepskinItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "sheepskincoat_armor";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TabItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same path whatever slot or type is asked for, so no second layer is
				// ever chosen.
				return "zalnefen:textures/ar.png";
			}
		}.setRegistryName("sheepskincoat_armor_chestplate"));
	}
}
