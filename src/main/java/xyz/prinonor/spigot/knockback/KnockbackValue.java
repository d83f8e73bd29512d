package xyz.prinonor.spigot.knockback;

import lombok.Getter;

@Getter
public class KnockbackValue<T> {

    private final String id;
    private final String path;

    private final String name;
    private final String comment;
    private final int priority;

    private final Class<T> type;
    private T value;

    public KnockbackValue(String id, String path, String name, String comment, int priority, Class<T> type, T value) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.comment = comment;
        this.priority = priority;
        this.type = type;
        this.value = value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
