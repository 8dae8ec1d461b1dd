/*
 * Helpers for android.transition objects that are passed as Object and cast to Transition.
 * configureSharedElements and prepareEnterTargets collect visible views under a container and
 * attach them as targets. mergeTransitions combines up to three transitions into one, and
 * setupPostDraw undoes target, name and exclusion changes on the next pre-draw. addTargets and
 * removeTargets recurse through TransitionSets and change only leaf transitions that select
 * nothing by id, name or type. The epicenter helpers give a transition a view's on-screen
 * rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SharedElementTransitions {
	/**
	 * getView is only called inside the pre-draw listener, so the supplied view can still be
	 * missing when the listener is registered.
	 */
	public interface ViewSupplier {
		View getView();
	}

	/**
	 * view is read the first time an epicenter is requested, so it may be set after bindEpicenter
	 * has run.
	 */
	public static class EpicenterHolder {
		public View view;
	}

	/**
	 * Nothing happens when both transitions are null. sourceChild becomes the enter target and
	 * sources become the return targets right away; when collapsedGroups is given, renaming and
	 * target collection wait until the first pre-draw of container, when the view tree has been
	 * laid out.
	 */
	public static void configureSharedElements(Object enterT, final Object returnT, final View container, ViewSupplier collapsedGroups, final View sourceChild,
			EpicenterHolder epicenterHolder, final Map<String, String> nameOverrides, final ArrayList<View> sharedElements,
			final Map<String, View> renamedViews, final ArrayList<View> sources) {
		if (enterT != null || returnT != null) {
			final Transition enterShared = (Transition) enterT;
			if (enterShared != null) {
				enterShared.addTarget(sourceChild);
			}
			if (returnT != null) {
				SharedElementTransitions.addTargets(returnT, sources);
			}
			if (collapsedGroups != null) {
				container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						// The listener removes itself first so the body runs only once; returning
						// true lets the frame draw.
						container.getViewTreeObserver().removeOnPreDrawListener(this);
						View collapsedGroup = collapsedGroups.getView();
						if (collapsedGroup != null) {
							if (!nameOverrides.isEmpty()) {
								findNamedViews(renamedViews, collapsedGroup);
								// Only views whose current name is one of the override values
								// remain, and each is then given the matching key as its name; for
								// example the override "hero" → "img_3" renames the view named
								// img_3 to hero.
								renamedViews.keySet().retainAll(nameOverrides.values());
								for (Map.Entry<String, String> entry : nameOverrides.entrySet()) {
									String source = entry.getValue();
									final View view = renamedViews.get(source);
									if (view != null) {
										view.setTransitionName(entry.getKey());
									}
								}
							}
							if (enterShared != null) {
								captureTargets(sharedElements, collapsedGroup);
								// Renamed views are dropped from the collected targets and
								// sourceChild is added back. sourceChild must be removed as the
								// sole target before addTargets, because addTargets skips any leaf
								// that already has targets.
								sharedElements.removeAll(renamedViews.values());
								sharedElements.add(sourceChild);
								enterShared.removeTarget(sourceChild);
								SharedElementTransitions.addTargets(enterShared, sharedElements);
							}
						}
						return true;
					}
				});
			}
			// bindEpicenter ignores a null transition, so this call is harmless when there is only
			// a return transition.
			bindEpicenter(enterShared, epicenterHolder);
		}
	}

	/**
	 * Returns null for null input, otherwise a clone of the Transition.
	 */
	public static Object cloneTransition(Object t) {
		Object copy = null;
		if (t != null) {
			copy = ((Transition) t).clone();
		}
		return copy;
	}

	/**
	 * If a or b is null, aShared is forced true and the non-null transitions, including c, join
	 * one TransitionSet that plays them together; the set is empty when all three are null.
	 * Otherwise b then a run in sequence, and that sequence runs together with c when c exists.
	 * Example: all three non-null with aShared false gives Set(Sequential(b, a), c).
	 */
	public static Object mergeTransitions(Object a, Object b, Object c, boolean aShared) {
		final Transition ta = (Transition) a;
		final Transition tb = (Transition) b;
		final Transition tc = (Transition) c;
		final Transition sharedTransition;
		if (ta == null || tb == null) {
			aShared = true;
		}
		if (aShared) {
			TransitionSet transition = new TransitionSet();
			sharedTransition = transition;
			if (ta != null) {
				transition.addTransition(ta);
			}
			if (tb != null) {
				transition.addTransition(tb);
			}
			if (tc != null) {
				transition.addTransition(tc);
			}
		} else {
			Transition one = null, result = null;
			if (tb != null && ta != null) {
				one = new TransitionSet().addTransition(tb).addTransition(ta).setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
			} else if (tb != null) {
				one = tb;
			} else if (ta != null) {
				one = ta;
			}
			if (tc != null) {
				TransitionSet together = new TransitionSet();
				result = together;
				if (one != null) {
					together.addTransition(one);
				}
				together.addTransition(tc);
			} else {
				result = one;
			}
			sharedTransition = result;
		}
		return sharedTransition;
	}

	/**
	 * Visible leaf views and transition groups under container are appended to enterTargets, which
	 * is not cleared first, and views in namedViews are dropped. If none remain, null is returned
	 * so the caller can skip this transition; otherwise sourceChild is added and all become
	 * targets.
	 */
	public static Object prepareEnterTargets(Object inSharedTransition, final View container, final ArrayList<View> enterTargets,
			Map<String, View> namedViews, final View sourceChild) {
		if (inSharedTransition != null) {
			captureTargets(enterTargets, container);
			if (namedViews != null) {
				enterTargets.removeAll(namedViews.values());
			}
			if (enterTargets.isEmpty()) {
				inSharedTransition = null;
			} else {
				enterTargets.add(sourceChild);
				SharedElementTransitions.addTargets(inSharedTransition, enterTargets);
			}
		}
		return inSharedTransition;
	}

	public static void beginDelayedTransition(ViewGroup container, Object t) {
		TransitionManager.beginDelayedTransition(container, (Transition) t);
	}

	public static void excludeTarget(Object t, View v, boolean exclude) {
		((Transition) t).excludeTarget(v, exclude);
	}

	/**
	 * The rectangle is computed on the first request and cached, so later moves of the view are
	 * ignored; until holder.view is set, the callback returns null and is asked again next time.
	 */
	private static void bindEpicenter(Transition transition, final EpicenterHolder holder) {
		if (transition != null) {
			transition.setEpicenterCallback(new Transition.EpicenterCallback() {
				private Rect bounds;

				@Override
				public Rect onGetEpicenter(Transition transition) {
					if (bounds == null && holder.view != null) {
						bounds = getBoundsOnScreen(holder.view);
					}
					return bounds;
				}
			});
		}
	}

	/**
	 * The rectangle runs from the on-screen top-left to that point plus width and height; a 50×40
	 * view at (100, 200) gives (100, 200, 150, 240).
	 */
	private static Rect getBoundsOnScreen(View view) {
		Rect rect = new Rect();
		int[] loc = new int[2];
		view.getLocationOnScreen(loc);
		rect.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
		return rect;
	}

	/**
	 * A view that is not VISIBLE is skipped with its whole subtree. A ViewGroup marked as a
	 * transition group is added as one unit; any other ViewGroup is never added itself, only its
	 * descendants.
	 */
	private static void captureTargets(ArrayList<View> views, View container) {
		if (container.getVisibility() == View.VISIBLE) {
			if (container instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) container;
				if (viewGroup.isTransitionGroup()) {
					views.add(viewGroup);
				} else {
					int count = viewGroup.getChildCount();
					for (int i = 0; i < count; i++) {
						captureTargets(views, viewGroup.getChildAt(i));
					}
				}
			} else {
				views.add(container);
			}
		}
	}

	/**
	 * Unlike captureTargets, every visible named view is recorded, groups included, and the search
	 * always continues into children; when two views share a name, the one visited later replaces
	 * the earlier one.
	 */
	public static void findNamedViews(Map<String, View> namedViews, View view) {
		if (view.getVisibility() == View.VISIBLE) {
			String transitionName = view.getTransitionName();
			if (transitionName != null) {
				namedViews.put(transitionName, view);
			}
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				int count = viewGroup.getChildCount();
				for (int i = 0; i < count; i++) {
					findNamedViews(namedViews, viewGroup.getChildAt(i));
				}
			}
		}
	}

	public static String getTransitionName(View view) {
		return view.getTransitionName();
	}

	public static void setEpicenterFromView(Object transition, View from) {
		Transition t = (Transition) transition;
		// The bounds are taken now, when this is called, unlike bindEpicenter, which waits until
		// the transition asks.
		final Rect bounds = getBoundsOnScreen(from);
		t.setEpicenterCallback(new Transition.EpicenterCallback() {
			@Override
			public Rect onGetEpicenter(Transition transition) {
				return bounds;
			}
		});

	}

	/**
	 * Does nothing when mergedReturnT is null. On the next pre-draw of decor it removes the
	 * targets added earlier, writes each map key back as the transition name of its view, and
	 * stops excluding selectedViews and source from mergedReturn.
	 */
	public static void setupPostDraw(final View decor, final View source, final Object enterT, final ArrayList<View> enterNamedViews,
			final Object cancelT, final ArrayList<View> cancelNamedViews, final Object returnT, final ArrayList<View> returnNamedViews,
			final Object mergedReturnT, final ArrayList<View> selectedViews, final Map<String, View> nameOverrides) {

		final Transition enter = (Transition) enterT;
		final Transition cancel = (Transition) cancelT;
		final Transition sharedReturn = (Transition) returnT;
		final Transition mergedReturn = (Transition) mergedReturnT;

		if (mergedReturn != null) {
			decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					decor.getViewTreeObserver().removeOnPreDrawListener(this);
					if (enter != null) {
						enter.removeTarget(source);
						SharedElementTransitions.removeTargets(enter, enterNamedViews);
					}
					if (cancel != null) {
						SharedElementTransitions.removeTargets(cancel, cancelNamedViews);
					}
					if (sharedReturn != null) {
						SharedElementTransitions.removeTargets(sharedReturn, returnNamedViews);
					}
					// Restore the transition names, then stop excluding the views
					for (Map.Entry<String, View> entry : nameOverrides.entrySet()) {
						entry.getValue().setTransitionName(entry.getKey());
					}
					final int selectedViewCount = selectedViews.size();
					for (int i = 0; i < selectedViewCount; i++) {
						mergedReturn.excludeTarget(selectedViews.get(i), false);
					}
					mergedReturn.excludeTarget(source, false);

					return true;
				}
			});
		}
	}

	/**
	 * A leaf is changed only when its target list matches views in size and content: targets [A,
	 * B] with views [B, A] are removed, but [A, B, C] is left as it is, so targets added elsewhere
	 * stay.
	 */
	public static void removeTargets(Object transitionObj, ArrayList<View> views) {
		Transition transition = (Transition) transitionObj;
		if (transition instanceof TransitionSet) {
			final TransitionSet set = (TransitionSet) transition;
			final int count = set.getTransitionCount();
			for (int i = 0; i < count; i++) {
				removeTargets(set.getTransitionAt(i), views);
			}
		} else if (!hasTargets(transition)) {
			// Only remove when the targets are exactly the given views
			final List<View> targets = transition.getTargets();
			if (targets != null && targets.size() == views.size() && targets.containsAll(views)) {
				for (int i = views.size() - 1; i >= 0; i--) {
					transition.removeTarget(views.get(i));
				}
			}
		}
	}

	/**
	 * Leaves that already have targets of any kind are left alone, so a second call with the same
	 * views adds no duplicates.
	 */
	public static void addTargets(Object transitionObj, ArrayList<View> views) {
		Transition transition = (Transition) transitionObj;
		if (transition instanceof TransitionSet) {
			final TransitionSet set = (TransitionSet) transition;
			final int count = set.getTransitionCount();
			for (int i = 0; i < count; i++) {
				addTargets(set.getTransitionAt(i), views);
			}
		} else if (!hasTargets(transition) && isEmpty(transition.getTargets())) {
			final int count = views.size();
			for (int i = 0; i < count; i++) {
				transition.addTarget(views.get(i));
			}
		}
	}

	/**
	 * Covers selection by id, name and type only; direct view targets are checked separately by
	 * the callers.
	 */
	private static boolean hasTargets(Transition transition) {
		return !isEmpty(transition.getTargetIds()) || !isEmpty(transition.getTargetNames()) || !isEmpty(transition.getTargetTypes());
	}

	/**
	 * A null list and an empty list are treated the same.
	 */
	private static boolean isEmpty(List list) {
		return list == null || list.isEmpty();
	}

}
