// Stands in for an unidentified argument LoadCoroutine hands on to its update (type only).
package unnamed

class Params
