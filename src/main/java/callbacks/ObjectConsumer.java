package callbacks;

public interface ObjectConsumer
{
    void call(Object arg);
}
