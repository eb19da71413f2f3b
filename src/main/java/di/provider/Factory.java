package di.provider;

/**
 * 提供者接口
 */
public interface Factory extends inject.Provider {
}
