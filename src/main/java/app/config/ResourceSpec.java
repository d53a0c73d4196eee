/*
 * Bundles a resource source with its display settings: a key or a buffered stream, an extras map,
 * enabled and visible flags, a scale, a file and a label. All fields are public and mutable, and
 * the getters return them as stored.
 */
package app.config;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class ResourceSpec {
    public String key;
    public BufferedInputStream stream;
    public Map extras;
    public boolean enabled;
    public float scale;
    public boolean visible;
    public File file;
    public String label;

    public File getFile() {
        return file;
    }

    public Map getExtras() {
        return extras;
    }

    public String getLabel() {
        return label;
    }

    public float getScale() {
        return scale;
    }

    public String getKey() {
        return key;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Identifies the resource by key and leaves stream null.
     */
    public ResourceSpec(String key, Map extras, boolean enabled, float scale, boolean visible, File file, String label) {
        this.key = key;
        this.extras = extras;
        this.enabled = enabled;
        this.scale = scale;
        this.visible = visible;
        this.file = file;
        this.label = label;
    }

    /**
     * Identifies the resource by an already opened stream and leaves key null; no getter exposes
     * stream, so callers read the field directly.
     */
    public ResourceSpec(BufferedInputStream stream, Map extras, boolean enabled, float scale, boolean visible, File file, String label) {
        this.extras = extras;
        this.enabled = enabled;
        this.scale = scale;
        this.visible = visible;
        this.file = file;
        this.label = label;
        this.stream = stream;
    }
}
