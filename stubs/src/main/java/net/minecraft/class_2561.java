// Stand-in of Minecraft's Text (class_2561): literal and translatable text.
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
    class_2583 getStyle();

    List<class_2561> getSiblings();

    /**
     * Only a class_5250 can copy here; vanilla copies any text.
     */
    default class_5250 method_27661() { return ((class_5250) this).copyText(); }

    static class_5250 method_43470(String literal) { return new class_5250(literal, null, new Object[0]); }

    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }

    static class_5250 method_43473() { return method_43470(""); }
}
