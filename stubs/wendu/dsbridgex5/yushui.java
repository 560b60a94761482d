// Stand-in for DSBridge-X5's completion handler (wendu.dsbridgex5 CompletionHandler, obfuscated as yushui):
// lichun(answer) is the final answer, yushui(answer) a progress answer, complete() ends without an answer.
package wendu.dsbridgex5;

public interface yushui {
    void lichun(String answer);

    void yushui(String answer);

    void complete();
}
