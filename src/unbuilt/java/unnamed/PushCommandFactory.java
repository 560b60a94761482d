package unnamed;

public final class PushCommandFactory {

    public static com.vivo.push.shuangjiang createCommand(com.vivo.push.a command) {
        int type = command.qingming();
        if (type == 20) {
            return new Command20Task(command);
        }
        if (type == 100) {
            return new Command100Task(command);
        }
        if (type == 101) {
            return new Command101Task(command);
        }
        switch (type) {
            case 0:
                return new DefaultCommandTask(command);
            case 1:
                return new PushTagAliasHandler(command);
            case 2:
                return new Command2Task(command);
            case 3:
                return new Command3Task(command);
            case 4:
                return new Command4Task(command);
            case 5:
                return new Command5Task(command);
            case 6:
                return new Command6Task(command);
            case 7:
                return new PushCommandHandler(command);
            case 8:
                return new SendCommandTask(command);
            case 9:
                return new Command9Task(command);
            case 10:
                return new Command10Task(command);
            case 11:
                return new PushCommandHandler2(command);
            case 12:
                return new Command12Task(command);
            default:
                switch (type) {
                    case 2000:
                    case 2001:
                    case 2002:
                    case 2003:
                    case 2004:
                    case 2005:
                        return new DefaultCommandTask(command);
                    case 2006:
                        return new Command2006Task(command);
                    case 2007:
                        return new Command2007Task(command);
                    default:
                        switch (type) {
                            case 2008:
                            case 2009:
                            case 2010:
                            case 2011:
                            case 2012:
                            case 2013:
                            case 2014:
                            case 2015:
                                return new DefaultCommandTask(command);
                            default:
                                return null;
                        }
                }
        }
    }

    public static BaseDispatchCommand createReceiver(com.vivo.push.a command) {
        int type = command.qingming();
        if (type == 20) {
            return new Command20Task(command);
        }
        if (type == 2016) {
            return new DispatchEnvCommand(command);
        }
        switch (type) {
            case 1:
                return new PushTagAliasHandler(command);
            case 2:
                return new Command2Task(command);
            case 3:
                return new Command3Task(command);
            case 4:
                return new Command4Task(command);
            case 5:
                return new Command5Task(command);
            case 6:
                return new Command6Task(command);
            case 7:
                return new PushCommandHandler(command);
            case 8:
                return new SendCommandTask(command);
            case 9:
                return new Command9Task(command);
            case 10:
                return new Command10Task(command);
            case 11:
                return new PushCommandHandler2(command);
            default:
                return null;
        }
    }
}
