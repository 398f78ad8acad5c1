package net.minecraft;

/** Stand-in for Minecraft's ArmorItem. */
public class class_1738 extends class_1792 {
    public final class_1741 material;
    public final class_8051 type;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    /** Stand-in for Minecraft's ArmorItem.Type. */
    public enum class_8051 {
        field_41934, field_41935, field_41936, field_41937
    }
}
