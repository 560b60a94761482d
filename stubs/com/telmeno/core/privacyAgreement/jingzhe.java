// Stand-in for the ad SDK's privacy dialog listener com.telmeno.core.privacyAgreement.jingzhe:
// lichun(status) 0 shown, 1 second step, 2 declined; yushui() agreed.
package com.telmeno.core.privacyAgreement;

public interface jingzhe {
    void lichun(int status);

    void yushui();
}
