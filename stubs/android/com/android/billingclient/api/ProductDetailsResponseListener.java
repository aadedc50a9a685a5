// Stand-in for Play Billing's ProductDetailsResponseListener; the real library is not served.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<l_2> productDetailsList);
}
