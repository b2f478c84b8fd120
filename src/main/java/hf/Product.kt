package hf

/** A product offered on the paywall (its id, name, price and purchase state). */
typealias Product = model.PaywallState
