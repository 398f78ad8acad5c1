package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

/** Stand-in for Fabric API's FabricItemGroupEntries. */
public class FabricItemGroupEntries implements class_1761.class_7704 {
    /**
     * Every stack lands in one list; Fabric keeps tab and search-tab stacks apart.
     */
    public final List<class_1799> stacks = new ArrayList<>();

    @Override
    public void accept(class_1799 stack) { stacks.add(stack); }
}
