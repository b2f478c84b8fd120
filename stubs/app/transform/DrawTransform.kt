// Stand-in for the draw context's DrawTransform under the invented name app.transform.DrawTransform
// (the same view as ue.c_2; owner = its context).
package app.transform

typealias DrawTransform = ue.c_2
