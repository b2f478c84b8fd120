// Stand-in for a controller two observers watch (library internal, not served): a plain marker type.
package app.control

interface SharedController
