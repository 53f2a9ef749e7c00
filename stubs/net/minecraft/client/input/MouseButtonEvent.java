// Stand-in for Minecraft.
package net.minecraft.client.input;
public record MouseButtonEvent(double x, double y, int button) { }
