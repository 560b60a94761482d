package unnamed;

final class SendCommandTask extends BaseCommand2 {
    SendCommandTask(com.vivo.push.a command) {
        super(command);
    }

    @Override
    protected final void dispatchCommand(com.vivo.push.a command) {
        PushMessage message = (PushMessage) command;
        com.vivo.push.lidong.jingzhe(new SendCommandAction(this, message));
    }
}
