package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class b
        implements LifecycleScopeProvider<Event> {

    public final LifecycleEventsObservable b_3;
    public final CorrespondingEventsFunction<Event> a_4;

    /**
     * Default end function; it maps each last event through i.
     */
    public static final CorrespondingEventsFunction<Event> c =
            (event) -> i(event);

    /**
     * Ends the scope at untilEvent, whatever the last event was.
     */
    public static b f(
            Lifecycle lifecycle, final Event untilEvent) {
        return g(lifecycle, new b_2(untilEvent));
    }

    public static b g(
            Lifecycle lifecycle, CorrespondingEventsFunction<Event> endFunction) {
        return new b(lifecycle, endFunction);
    }

    public static b h(
            LifecycleOwner owner, final Event untilEvent) {
        return f(owner.getLifecycle(), untilEvent);
    }

    /**
     * Ignores the incoming event and always returns the end event given at construction.
     */
    public static class b_2 implements CorrespondingEventsFunction<Event> {
        public final Event a;

        public b_2(Event endEvent) {
            this.a = endEvent;
        }

        @Override
        public Event apply(Event event) throws OutsideScopeException {
            return a;
        }
    }

    public b(
            Lifecycle lifecycle, CorrespondingEventsFunction<Event> endFunction) {
        this.b_3 = new LifecycleEventsObservable(lifecycle);
        this.a_4 = endFunction;
    }

    // Maps the last lifecycle event to the event that ends its scope; once the lifecycle
    // has ended there is no such event and the scope is considered over.
    public static Event i(Event lastEvent) throws OutsideScopeException {
        switch (lastEvent) {
            case ON_CREATE:
                return Event.ON_DESTROY;
            case ON_START:
                return Event.ON_STOP;
            case ON_RESUME:
                return Event.ON_PAUSE;
            case ON_PAUSE:
                return Event.ON_STOP;
            // ON_STOP, ON_DESTROY and ON_ANY all land here, so a scope checked after any of them
            // throws.
            default:
                throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
        }
    }

    @Override
    public Observable<Event> lifecycle() {
        return b_3;
    }

    @Override
    public Event peekLifecycle() {
        // backfillEvents() runs before the last event is read; keep this order.
        b_3.backfillEvents();
        return b_3.getValue();
    }

    @Override
    public CorrespondingEventsFunction<Event> correspondingEvents() {
        return a_4;
    }

    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }


}
