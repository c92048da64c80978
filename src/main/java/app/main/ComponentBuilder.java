package app.main;

import app.viewmodel.Component;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component: it gives the provider of each view model it builds.
 */
public class ComponentBuilder implements Component, GeneratedComponent {
    public ComponentModule module;
}
