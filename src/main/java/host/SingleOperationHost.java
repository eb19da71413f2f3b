package host;

import packet.FilterTask;

import priority.TaskPriority;

import protocol.PacketBuilder;

/** A fixed FC request, the reply that answers it (type and command byte) and its queue priority. */
public final class SingleOperationHost extends PacketBuilder {
    public final FilterTask request;
    public final FilterTask response;
    public final TaskPriority taskPriority;

    public SingleOperationHost(FilterTask request, FilterTask response, TaskPriority taskPriority) {
        this.request = request;
        this.response = response;
        this.taskPriority = taskPriority;
    }

    @Override
    public FilterTask buildRequest() {
        return request;
    }

    @Override
    public FilterTask buildResponse() {
        return response;
    }

    @Override
    public TaskPriority priority() {
        return taskPriority == null ? TaskPriority.NORMAL : taskPriority;
    }
}
