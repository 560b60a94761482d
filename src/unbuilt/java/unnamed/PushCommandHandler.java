/*
 * Handles dispatch by casting the command to ReceivedCommand and passing it, with this handler, as
 * a CommandDispatchTask to lidong.jingzhe.
 */
package unnamed;

final class PushCommandHandler extends BaseDispatchCommand {

  PushCommandHandler(final com.vivo.push.a command) {
    super(command);
  }

  @Override
  protected final void onDispatch(com.vivo.push.a command) {
    final ReceivedCommand receivedCommand = (ReceivedCommand) command;
    com.vivo.push.lidong.jingzhe(new CommandDispatchTask(this, receivedCommand));
  }
}
