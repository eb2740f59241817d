package renmero;

/**
 * What the mod's classes from its 1.16 version extend. Each element is tagged and given the
 * elements object and its sort order.
 */
public class RenmeroModElements {
	public static class ModElement {
		public @interface Tag {
		}

		public ModElement(RenmeroModElements elements, int sortid) {
		}
	}
}
