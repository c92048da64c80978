/*
 * Declares shared constants for the HTTP client: a coroutine name for call contexts and an
 * attribute key typed to ClientConfig.
 */
package net.garrobex;

import attributes.AttributeKey;

import clientconfig.ClientConfig;

import coroutines.CoroutineName;

import reflection.TypeProjection;

import runtime.ClassReference;
import runtime.Reflection;
import runtime.TypeReference;

import typeinfo.TypeInfo;

public abstract class ClientConfigHolder {
    public static final CoroutineName callContextName = new CoroutineName("call-context");
    public static final AttributeKey clientConfigKey;

    static {
        ClassReference configClass = Reflection.classOf(ClientConfig.class);
        TypeReference configType = null;
        try {
            // Builds the star-projected ClientConfig type; if this throws, the key's TypeInfo
            // keeps only the class reference and a null type.
            configType = (TypeReference) Reflection.genericTypeOf(ClientConfig.class, TypeProjection.star);
        } catch (Throwable e) {
            // without reflection the key carries no full type
        }
        TypeInfo typeInfo = new TypeInfo(configClass, configType);
        clientConfigKey = new AttributeKey("client-config", typeInfo);
    }
}
