// Stand-in: config module; empty, as nothing here calls it.
module talvalin.framework.config {
}
