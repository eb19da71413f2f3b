package images;

/**
 * The image module of the in-app messaging display graph (app.di.UiFactory's default kind): the
 * graph's Glide request manager is made for the application from it.
 */
public final class GlideOptions {
}
