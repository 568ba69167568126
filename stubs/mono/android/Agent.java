// Stand-in for the .NET for Android runtime's native binding: a Java agent that rewrites each native
// method of an IGCUserPeer class to hand its call to Runtime.invoke. The peers' natives all return void.
package mono.android;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Arrays;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

public class Agent {
	public static void premain (String options, Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new ClassFileTransformer () {
			public byte[] transform (ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
			{
				ClassReader reader = new ClassReader (bytes);
				if (!Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
					return null;
				ClassWriter writer = new ClassWriter (reader, ClassWriter.COMPUTE_MAXS);
				reader.accept (new ClassVisitor (Opcodes.ASM9, writer) {
					public MethodVisitor visitMethod (int access, String name, String descriptor, String signature, String[] exceptions)
					{
						if ((access & Opcodes.ACC_NATIVE) == 0)
							return super.visitMethod (access, name, descriptor, signature, exceptions);
						// Here each native method gets a Java body that forwards to
						// Runtime.invoke. The real runtime leaves these methods native and binds
						// them to managed code through JNI registration.
						access &= ~Opcodes.ACC_NATIVE;
						GeneratorAdapter body = new GeneratorAdapter (super.visitMethod (access, name, descriptor, signature, exceptions), access, name, descriptor);
						body.visitCode ();
						body.loadThis ();
						body.push (Type.getObjectType (className));
						body.push (name);
						body.push (descriptor);
						body.loadArgArray ();
						body.invokeStatic (Type.getObjectType ("mono/android/Runtime"), Method.getMethod ("void invoke (Object, Class, String, String, Object[])"));
						body.returnValue ();
						body.endMethod ();
						return null;
					}
				}, 0);
				return writer.toByteArray ();
			}
		});
	}
}
