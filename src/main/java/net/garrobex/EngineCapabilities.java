/*
 * Defines the attribute key under which engine capabilities are stored, typed as a map from
 * EngineCapability with any type argument to Object.
 */
package net.garrobex;

import app.tasks.CollectionUtils;

import attributes.AttributeKey;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import plugins.TimeoutKey;

import reflection.TypeProjection;

import runtime.ClassReference;
import runtime.Reflection;
import runtime.ReflectionFactory;
import runtime.TypeReference;

import support.SuspendUtils;

import typeinfo.TypeInfo;

public abstract class EngineCapabilities {
    public static final AttributeKey engineCapabilitiesKey;

    static {
        ClassReference mapClass = Reflection.classOf(Map.class);
        TypeReference mapType = null;
        try {
            // The two type arguments are a star-projected EngineCapability and Object, each
            // wrapped as invariant.
            TypeProjection[] arguments = {SuspendUtils.invariant(Reflection.genericTypeOf(EngineCapability.class, TypeProjection.star)), SuspendUtils.invariant(Reflection.typeOf(Object.class))};
            ClassReference mapClass2 = Reflection.classOf(Map.class);
            // The list keeps the key-then-value order that the two type arguments of Map need.
            List list = Arrays.asList(arguments);
            TypeReference createdType = ReflectionFactory.createType(mapClass2, list);
            // The created type is copied with bit 2 added to its flags, keeping its classifier and
            // arguments.
            mapType = new TypeReference(createdType.classifier, createdType.arguments, createdType.flags | 2);
        } catch (Throwable e) {
            // without reflection the key carries no full type
        }
        TypeInfo typeInfo = new TypeInfo(mapClass, mapType);
        engineCapabilitiesKey = new AttributeKey("EngineCapabilities", typeInfo);
        CollectionUtils.setOf(TimeoutKey.instance);
    }
}
