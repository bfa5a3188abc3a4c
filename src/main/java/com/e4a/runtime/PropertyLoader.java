/*
 * Applies default property values to a component by calling its annotated setter methods with
 * their declared initializer strings. Each setter object is picked from a static table by the
 * annotation's type key. The first call for a concrete class walks its hierarchy, builds the
 * invokers and runs them in one pass. Later calls for that class replay the cached invokers.
 */
package com.e4a.runtime;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Properties are annotated methods on components. This class applies the initializer values of
 * those annotations and caches the resulting bindings per class.
 */
public class PropertyLoader {
  /**
   * Keys are the type strings from the annotation; a type missing here is logged and its
   * initializer skipped.
   */
  private static final Map propertyTypes = new HashMap();

  static {
    propertyTypes.put("simple.asset", new AssetSetter());
    propertyTypes.put("simple.boolean", new BooleanSetter());
    propertyTypes.put("simple.color", new ColorSetter());
    propertyTypes.put("simple.double", new DoubleSetter());
    propertyTypes.put("simple.halign", new HorizontalAlignmentSetter());
    propertyTypes.put("simple.integer", new IntegerSetter());
    propertyTypes.put("simple.layout", new LayoutSetter());
    propertyTypes.put("simple.long", new LongSetter());
    propertyTypes.put("simple.single", new FloatSetter());
    propertyTypes.put("simple.string", new StringSetter());
    propertyTypes.put("simple.text", new TextSetter());
    propertyTypes.put("simple.justification", new JustificationSetter());
    propertyTypes.put("simple.typeface", new TypefaceSetter());
    propertyTypes.put("simple.valign", new VerticalAlignmentSetter());
  }

  /**
   * Maps each concrete class to its invokers, ordered superclass first, then interfaces, then the
   * class's own methods.
   */
  private static final Map bindingCache = new HashMap();

  /**
   * Drops the first and last character, so "\"abc\"" becomes abc; a string shorter than two
   * characters makes substring throw.
   */
  static String unquote(String s) {
    return s.substring(1, s.length() - 1);
  }

  public static void applyProperties(Object component) {
    Class clazz = component.getClass();
    List bindings = (List) bindingCache.get(clazz);
    // On a cache miss, collection already invokes each binding, so the replay belongs only in the
    // else branch, or setters would run twice.
    if (bindings == null) {
      bindings = new ArrayList();
      collectBindings(component, clazz, bindings);
      bindingCache.put(clazz, bindings);
    } else {
      Iterator it = bindings.iterator();
      while (it.hasNext()) {
        MethodInvoker inv = (MethodInvoker) it.next();
        inv.invoke(component);
      }
    }
  }

  private static void collectBindings(Object component, Class clazz, List bindings) {
    Class superClass = clazz.getSuperclass();
    // Stops before Object, since only component classes can carry the annotations.
    if (superClass != null && superClass != Object.class) {
      collectBindings(component, superClass, bindings);
    }
    // Interfaces are searched too, so annotated methods declared there also add bindings.
    Class[] superIfaces = clazz.getInterfaces();
    for (int i = 0; i < superIfaces.length; i++) {
      collectBindings(component, superIfaces[i], bindings);
    }
    ComponentInfo ci = (ComponentInfo) clazz.getAnnotation(ComponentInfo.class);
    if (ci != null) {
      Method[] classMethods = clazz.getDeclaredMethods();
      for (int i = 0; i < classMethods.length; i++) {
        Method m = classMethods[i];

        ComponentMethod cm = (ComponentMethod) m.getAnnotation(ComponentMethod.class);
        if (cm != null) {
          String init = cm.defaultValue();
          String type = cm.type();
          // An empty defaultValue means no initializer, so no binding is made.
          if (init.length() != 0) {
            // Only void methods are treated as setters; a getter with an initializer is logged and
            // skipped.
            if (!m.getReturnType().equals(void.class)) {
              DialogFacade.logError("Simple Runtime Library",
                  "ignoring initializer on property getter method: " +
                      clazz.getName() + "." + m.getName());
            } else {
              PropertySetter setter =
                  (PropertySetter) propertyTypes.get(type);
              if (setter == null) {
                DialogFacade.logError("Simple Runtime Library", "unknown property type: " + type);
              } else {
                MethodInvoker inv = new MethodInvoker(setter, m, init);
                // Runs now because this first pass is also the first application for this
                // instance.
                inv.invoke(component);
                bindings.add(inv);
              }
            }
          }
        }
      }
    }
  }
}
