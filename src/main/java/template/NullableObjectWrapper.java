/*
 * Object wrapper whose supports method accepts every object. Its constructor ignores its argument,
 * and wrap reads ClassHolder.type and then throws NullPointerException through throw null.
 */
package template;

import freemarker.template.y0_2;

import templating.ObjectModelFactory;

public final class NullableObjectWrapper extends ObjectModelFactory {

    public NullableObjectWrapper(ClockFacePresenter clockFacePresenter) {
    }

    @Override // templating.ObjectModelFactory
    public final boolean supports(Object object) {
        return true;
    }

    @Override // templating.ObjectModelFactory
    public final y0_2 wrap(Object object) {
        Class type = ClassHolder.type;
        throw null;
    }
}
