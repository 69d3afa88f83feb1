/*
 * Registers a sword built from an anonymous IItemTier whose values are fixed constants. Its repair
 * Ingredient wraps one stack of NarwhaldropItem.item, read on each call. The empty braces after
 * the constructor make an anonymous SwordItem subclass that overrides nothing. The arguments 3 and
 * -2.3f go straight to SwordItem.
 */
package zalnefen.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class HornswoordItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:hornswoord")
	public static final Item item = null;
	public HornswoordItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		// The tier is created inside the lambda, so each supplier call builds a new tier object
		// together with the sword.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3.2f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 6;
			}

			// NarwhaldropItem.item is looked up on each call and is null until that item's holder
			// is filled.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(NarwhaldropItem.item, 1));
			}
		}, 3, -2.3f, new Item.Properties().func_200916_a(TabItemGroup.tab)) {
		}.setRegistryName("hornswoord"));
	}
}
