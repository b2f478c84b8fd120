// Stand-in for Play Billing's BillingResult (shrunk p9.c_2): the real, served class.
package p9

typealias c_2 = com.android.billingclient.api.BillingResult
