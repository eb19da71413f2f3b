/*
 * Abstract indexed template model over TemplateModelBase: subclasses supply size and get, which
 * returns the model at an index.
 */
package template;

import freemarker.template.g1_2;
import freemarker.template.n0_2;
import freemarker.template.y0_2;

public abstract class proxyState extends TemplateModelBase implements g1_2, n0_2 {
    @Override // freemarker.template.n0_2
    public abstract y0_2 get(int index);

    @Override // freemarker.template.g1_2
    public abstract int size();
}
