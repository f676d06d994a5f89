// A stand-in of Fabric Loader's Knot launcher, as a java agent: boots Mixin and runs the mixin target classes through it.
package net.fabricmc.loader.impl.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Map;
import java.util.Set;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final Set<String> DEFINED = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private static final String[] TARGETS = {"net/minecraft/", "com/cobblemon/", "com/github/yajatkaul/", "io/wispforest/"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        // Named outright: ServiceLoader would otherwise trip on Mixin's own LaunchWrapper service if Mixin's jar comes first.
        if (System.getProperty("mixin.service") == null) System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : FabricLoader.getInstance().mixinConfigs()) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        if (StandInMixinService.transformerFactory == null) throw new IllegalStateException("Mixin offered no transformer factory");
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        // Classes Mixin generates (a mixin's inner classes) are defined beside the class naming them, as Knot serves them.
        inst.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        define.setAccessible(true);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || redefined != null || !isTarget(name)) return null;
                String dotName = name.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(dotName, dotName, bytes);
                    ClassReader reader = new ClassReader(out);
                    char[] buffer = new char[reader.getMaxStringLength()];
                    for (int i = 1; i < reader.getItemCount(); i++) {
                        int at = reader.getItem(i);
                        if (at == 0 || out[at - 1] != 7) continue;
                        String generatedName = reader.readUTF8(at, buffer).replace('/', '.');
                        byte[] generated = generatedName.equals(dotName) ? null : transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), generatedName);
                        if (generated != null && DEFINED.add(generatedName)) define.invoke(loader, generatedName, generated, 0, generated.length);
                    }
                    return out;
                } catch (Throwable t) {
                    // The JVM ignores a transformer's exception and would load the class unmixed: print it, and
                    // hand back a broken class file so that loading fails (ClassFormatError), as a failed mixin does in game.
                    System.err.println("[StandIn] mixin transformation of " + dotName + " failed:");
                    t.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }

    private static boolean isTarget(String name) {
        for (String prefix : TARGETS) if (name.startsWith(prefix)) return true;
        return false;
    }
}
