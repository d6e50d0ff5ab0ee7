// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
    public class_2248(class_4970.class_2251 settings) { super(settings); }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.getId(this);
        return "block." + id.namespace() + "." + id.path();
    }
}
