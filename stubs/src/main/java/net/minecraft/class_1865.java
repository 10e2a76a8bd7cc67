// Stand-in for the game's recipe serializer (intermediary name). Special recipes read no JSON: one is made from its id.
package net.minecraft;

@FunctionalInterface
public interface class_1865<T> {
    T method_8121(class_2960 id);
}
