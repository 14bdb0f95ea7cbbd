package com.cyleria.modulation.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A feature module: its id and its named options, each a Boolean or a Double, in the order they
 * were declared.
 */
public abstract class Module {
    private final String id;
    /**
     * Keeps declaration order, which the config screen follows.
     */
    private final Map<String, Object> options = new LinkedHashMap<>();

    protected Module(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public Map<String, Object> getOptions() {
        return Collections.unmodifiableMap(this.options);
    }

    /**
     * Declares an option with its default, or sets a declared one; the value keeps the type of
     * the default.
     */
    public void setOption(String name, Object value) {
        this.options.put(name, value);
    }

    /**
     * The option must have been declared with a Boolean. An undeclared name unboxes null and
     * throws.
     */
    protected boolean isOn(String option) {
        return (Boolean) this.options.get(option);
    }

    /**
     * Needs a Double value: setOption("x", 1) stores an Integer, and this cast then throws.
     */
    protected double getNumber(String option) {
        return (Double) this.options.get(option);
    }
}
