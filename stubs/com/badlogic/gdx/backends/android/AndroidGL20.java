/*
 * Renderer stand-in for the device's OpenGL ES 2.0, which a JVM host does not have: a GL20 that
 * draws nothing. It hands out working object ids (glGen*, glCreate*), answers success to shader,
 * program and framebuffer status queries, and 0 or empty to every other query.
 */
package com.badlogic.gdx.backends.android;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

/**
 * Draws nothing. glGen* and glCreate* take ids from one counter starting at 1, and compile, link
 * and validate status queries report success, unlike libGDX's AndroidGL20, which calls the
 * device's OpenGL ES.
 */
final class AndroidGL20 implements InvocationHandler {
	private int nextId = 1;

	static GL20 create() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, new AndroidGL20());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (name.startsWith("glGen") && args.length == 2 && args[1] instanceof IntBuffer) {
			IntBuffer ids = (IntBuffer) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, nextId++);
			return null;
		}
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
			int pname = (Integer) args[1];
			boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS || pname == GL20.GL_VALIDATE_STATUS;
			IntBuffer params = (IntBuffer) args[2];
			params.put(params.position(), status ? GL20.GL_TRUE : 0);
			return null;
		}
		if (type == int.class) {
			if (name.startsWith("glCreate")) return nextId++;
			if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
			return 0;
		}
		if (type == boolean.class) return name.startsWith("glIs");
		if (type == String.class) return "";
		if (name.equals("hashCode")) return System.identityHashCode(proxy);
		if (name.equals("equals")) return proxy == args[0];
		if (name.equals("toString")) return "GL20 stand-in";
		return null;
	}
}
