package unnamed;

final class PushCommandHandler2 extends BaseDispatchCommand {
    PushCommandHandler2(com.vivo.push.a command) {
        super(command);
    }

    @Override
    protected final void execute(com.vivo.push.a command) {
        Response2 clientRequest2 = (Response2) command;
        com.vivo.push.xiaoshu.jingzhe().dashu(clientRequest2.getKey(), clientRequest2.getValue());
        com.vivo.push.lidong.jingzhe(new ResultDeliveryTask(this, clientRequest2));
    }
}
