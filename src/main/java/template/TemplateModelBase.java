/*
 * Abstract base that joins several FreeMarker template model interfaces with WrappedModel and adds
 * no members.
 */
package template;

import freemarker.template.f1_2;
import freemarker.template.m0_2;
import freemarker.template.u0_2;
import freemarker.template.x0_2;

import templating.WrappedModel;

public abstract class TemplateModelBase implements m0_2, f1_2, u0_2, x0_2, freemarker.template.a_2, WrappedModel {
}
