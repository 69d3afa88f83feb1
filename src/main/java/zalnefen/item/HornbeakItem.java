/*
 * Registers a pickaxe whose tier is an anonymous IItemTier of fixed constants, with a repair
 * Ingredient read from another element's holder. An anonymous PickaxeItem subclass overrides
 * func_179218_a. It first lets PickaxeItem do its own work, then packs the block coordinates and
 * the world into a map and passes it to HornbeakBlockDestroyedWithToolProcedure. The superclass
 * result is returned unchanged.
 */
package zalnefen.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;
import zalnefen.procedures.HornbeakBlockDestroyedWithToolProcedure;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class HornbeakItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:hornbeak")
	public static final Item item = null;
	public HornbeakItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 59;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 5;
			}

			// MammothhornItem.item is read on each call, so it sees the item only once
			// registration has filled that holder.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(MammothhornItem.item, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(TabItemGroup.tab)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entity) {
				// super runs first, so PickaxeItem's own handling is done before the procedure
				// acts, and its result is kept for the return.
				boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// Coordinates go in as boxed Integers under the keys x, y and z. A block at (10,
				// 64, -3) gives x=10, y=64, z=-3 plus the world. The stack, block state and entity
				// are not passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The procedure runs whatever super returned. If it throws, the exception
				// propagates and retval is never returned.
				HornbeakBlockDestroyedWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("hornbeak"));
	}
}
