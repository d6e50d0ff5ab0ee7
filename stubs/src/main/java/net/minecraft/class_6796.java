// Stand-in for Minecraft's PlacedFeature: the host reads placed features from the data files.
package net.minecraft;

public class class_6796 {}
