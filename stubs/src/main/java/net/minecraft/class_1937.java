// Stand-in for the game's world (intermediary name); nothing of it is read here.
package net.minecraft;

public class class_1937 {
}
