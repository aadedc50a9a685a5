package contracts

/** Marks an implementation of a service contract. */
interface Contract
