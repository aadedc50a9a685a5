// Stand-in for Play Billing's ProductDetailsResponseListener; billing is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<l_2> productDetailsList);
}
