/*
 * Handles two single-argument callbacks chosen by kind. Kind 0 updates a StateSet of selected
 * account ids when an id is clicked, reading the account list from an Action. Any other kind
 * registers paging accessibility actions on a render scope, each backed by a
 * ConditionalLaunchAction over the pager state and coroutine scope. For kind 0 the selected flag
 * decides whether a click selects every other account or toggles one id. For the other kinds it
 * decides between vertical and horizontal paging.
 */
package app.accounts;

import app.accounts3.ExternalAccount;
import collections.CollectionUtils;
import core.Unit;
import ke.b0_2;
import functions.Action;
import functions.Handler2;
import java.util.ArrayList;
import f0.b_2;
import reflect.PropertyRef;
import semantics.AccessibilityAction;
import semantics.RenderScope;
import semantics.SemanticsActions;
import semantics.SemanticsKeys;
import state.StateSet;

public final class SelectionHandler implements Handler2 {
    public final int kind;
    public final boolean selected;
    public final Object selections;
    public final Object source;

    /**
     * The meaning of selections and source depends on kind: for kind 0 they are a StateSet and an
     * Action returning accounts, otherwise a pager state and a coroutine scope.
     */
    public SelectionHandler(int kind, Object selections, Object source, boolean selected) {
        this.kind = kind;
        this.selected = selected;
        this.selections = selections;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object selections = this.selections;
        boolean selected = this.selected;
        switch (kind) {
            case 0: {
                StateSet selectionSet = (StateSet) selections;
                Action sourceAction = (Action) source;
                Long id = (Long) arg;
                // A null id throws here before the set is touched.
                id.getClass();
                // With selected true every listed account id is added and then the clicked one
                // removed; for accounts 1, 2, 3 and id 2 the set gains 1 and 3 and loses 2, while
                // ids already in it stay.
                if (selected) {
                    Iterable iterable = (Iterable) sourceAction.invoke();
                    // The list capacity comes from the iterable's size, with 10 as the fallback.
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (ExternalAccount account : (Iterable<ExternalAccount>) iterable) {
                        list.add(Long.valueOf(account.id));
                    }
                    selectionSet.addAll(list);
                    selectionSet.remove(id);
                } else if (selectionSet.contains(id)) {
                    selectionSet.remove(id);
                } else {
                    selectionSet.add(id);
                }
                return unit;
            }
            default: {
                b_2 pagerState = (b_2) selections;
                b0_2 scope = (b0_2) source;
                RenderScope renderScope = (RenderScope) arg;
                // selected true registers pageUp and pageDown (launch kinds 1 and 2); false
                // registers pageLeft and pageRight (kinds 3 and 4); every action has a null label.
                if (selected) {
                    ConditionalLaunchAction firstAction = new ConditionalLaunchAction(pagerState, scope, 1);
                    PropertyRef[] properties = SemanticsKeys.PROPERTIES;
                    renderScope.set(SemanticsActions.pageUp, new AccessibilityAction(null, firstAction));
                    ConditionalLaunchAction secondAction = new ConditionalLaunchAction(pagerState, scope, 2);
                    renderScope.set(SemanticsActions.pageDown, new AccessibilityAction(null, secondAction));
                } else {
                    ConditionalLaunchAction firstAction = new ConditionalLaunchAction(pagerState, scope, 3);
                    PropertyRef[] properties = SemanticsKeys.PROPERTIES;
                    renderScope.set(SemanticsActions.pageLeft, new AccessibilityAction(null, firstAction));
                    ConditionalLaunchAction secondAction = new ConditionalLaunchAction(pagerState, scope, 4);
                    renderScope.set(SemanticsActions.pageRight, new AccessibilityAction(null, secondAction));
                }
                return unit;
            }
        }
    }
}
