/*
 * Collects helpers: one turns a pixel rectangle into a bridge map in density-independent units,
 * and two answer type-system queries through a shared check state. hasPath searches the supertypes
 * of a type for a nullable or special one. matchesAll tests a single type against a constructor
 * filter.
 */
package unnamed;

import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayDeque;

public abstract class ViewUtils {
  public static final WritableMap rectToWritableMap(Rect rect) {
    WritableMap createMap = Arguments.createMap();
    // Every field is converted from pixels to dips, so the map carries x, y, width and height in
    // layout units rather than raw pixels.
    createMap.putDouble("x", PixelConversion.toDips(rect.left));
    createMap.putDouble("y", PixelConversion.toDips(rect.top));
    createMap.putDouble("width", PixelConversion.toDips(rect.width()));
    createMap.putDouble("height", PixelConversion.toDips(rect.height()));
    return createMap;
  }

  public static boolean hasPath(
      TypeCheckState state, SimpleTypeRef type, SupertypePolicy policy) {
    SupertypePolicy none = SupertypePolicies.NONE;
    TypeSystemContext context = state.context;
    // A type that is already nullable or special answers true at once, before the state is
    // initialized, so no cleanup is needed on this path.
    if ((context.isNullable(type) && !context.isDefinitelyNotNull(type)) || context.isSpecialMatch(type)) {
      return true;
    }
    state.initialize();
    ArrayDeque queue = state.queue;
    VisitedSet visited = state.visited;
    queue.push(type);
    // Breadth-first walk over the supertypes until a matching type is found.
    while (!queue.isEmpty()) {
      SimpleTypeRef current = (SimpleTypeRef) queue.pop();
      // A type seen before is skipped, which stops cycles in the supertype graph from looping
      // forever.
      if (visited.add(current)) {
        SupertypePolicy currentPolicy;
        if (context.isDefinitelyNotNull(current)) {
          currentPolicy = none;
        } else {
          currentPolicy = policy;
        }
        // A definitely-not-null type, or the NONE policy, becomes a null policy, and its
        // supertypes are not expanded.
        if (currentPolicy.equals(none)) {
          currentPolicy = null;
        }
        if (currentPolicy == null) {
          continue;
        }
        for (TypeRef supertype : context.supertypes(context.typeConstructor(current))) {
          SimpleTypeRef mapped = currentPolicy.transform(state, supertype);
          // The first mapped supertype that is nullable without being definitely not null, or that
          // is special, ends the search with true.
          if ((!context.isNullable(mapped) || context.isDefinitelyNotNull(mapped)) && !context.isSpecialMatch(mapped)) {
            queue.add(mapped);
          } else {
            // The state is cleared before each return that follows initialization, so the queue
            // and visited set start empty on the next use.
            state.clear();
            return true;
          }
        }
      }
    }
    state.clear();
    return false;
  }

  public static boolean matchesAll(
      TypeCheckState state, SimpleTypeRef type, ConstructorFilter filter) {
    TypeSystemContext context = state.context;
    // A trivial match succeeds at once and a definitely-not-null type fails at once; only the
    // remaining types reach the constructor filter.
    boolean matched = context.isTrivialMatch(type);
    if (matched) {
      return true;
    }
    if (context.isDefinitelyNotNull(type)) {
      return false;
    }
    // In strict mode the type is verified before its constructor is matched.
    if (state.strict) {
      context.verify(type);
    }
    return context.matches(context.typeConstructor(type), filter);
  }
}
